package com.github.retrooper.packetevents.protocol.packettype;

// Stand-in for PacketEvents.
public interface PacketTypeCommon {}
