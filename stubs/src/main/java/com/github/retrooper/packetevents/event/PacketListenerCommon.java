package com.github.retrooper.packetevents.event;

// Stand-in for PacketEvents.
public interface PacketListenerCommon {}
