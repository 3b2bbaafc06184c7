package com.github.retrooper.packetevents.event;

import com.github.retrooper.packetevents.protocol.packettype.PacketTypeCommon;

// Stand-in for PacketEvents.
public class PacketReceiveEvent {

    private final Object player;
    private final PacketTypeCommon packetType;
    public boolean cancelled;

    public PacketReceiveEvent(Object player, PacketTypeCommon packetType) {
        this.player = player;
        this.packetType = packetType;
    }

    public Object getPlayer() { return player; }

    public PacketTypeCommon getPacketType() { return packetType; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
