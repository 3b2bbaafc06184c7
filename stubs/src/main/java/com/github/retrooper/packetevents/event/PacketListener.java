package com.github.retrooper.packetevents.event;

// Stand-in for PacketEvents.
public interface PacketListener extends PacketListenerCommon {

    /**
     * PacketEvents gives this an empty default body.
     */
    void onPacketReceive(PacketReceiveEvent event);
}
