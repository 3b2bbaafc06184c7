package com.github.retrooper.packetevents.wrapper.play.client;

import com.github.retrooper.packetevents.protocol.packettype.PacketTypeCommon;

// Stand-in for PacketEvents.
public class WrapperPlayClientPlayerFlying {

    public static boolean isFlying(PacketTypeCommon type) {
        // A null type throws here, unlike PacketEvents.
        return type.toString().matches("PLAYER_(FLYING|POSITION(_AND_ROTATION)?|ROTATION)");
    }
}
