package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;

// Stand-in for Paper.
public final class Bukkit {

    static Server server;

    public static Server getServer() { return server; }

    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }

    public static int getCurrentTick() { return server.tick; }

    /**
     * Paper returns a BukkitScheduler, not the Server.
     */
    public static Server getScheduler() { return server; }
}
