package com.github.retrooper.packetevents;

import org.bukkit.*;

// Stand-in for PacketEvents.
public class PacketEvents {

    /**
     * Builds a new instance on each call, whereas PacketEvents returns one shared API instance.
     */
    public static PacketEvents getAPI() { return new PacketEvents(); }

    public Server getEventManager() { return Bukkit.getServer(); }
}
