package com.github.retrooper.packetevents.protocol.packettype;

// Stand-in for PacketEvents.
public interface PacketType {

    interface Play {

        /**
         * Holds only a subset of PacketEvents' types.
         */
        enum Client implements PacketTypeCommon {
            PLAYER_FLYING, PLAYER_POSITION, PLAYER_POSITION_AND_ROTATION, PLAYER_ROTATION,
            VEHICLE_MOVE, STEER_BOAT, STEER_VEHICLE, PLAYER_INPUT, CHAT_MESSAGE
        }
    }
}
