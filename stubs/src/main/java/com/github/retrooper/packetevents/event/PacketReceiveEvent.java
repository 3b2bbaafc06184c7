package com.github.retrooper.packetevents.event;

import com.github.retrooper.packetevents.protocol.packettype.PacketTypeCommon;

// Stand-in for PacketEvents.
public class PacketReceiveEvent {

    /**
     * These fields are public only in this stub.
     */
    public Object player;
    public PacketTypeCommon packetType;
    public boolean cancelled;

    public <T> T getPlayer() { return (T) player; }

    public PacketTypeCommon getPacketType() { return packetType; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
