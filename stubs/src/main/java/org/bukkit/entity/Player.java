package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;

// Stand-in for Paper.
public class Player extends CommandSender {

    public Location location = new Location(0, 64, 0);

    public Player(String name, boolean op) { super(name, op); }

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }

    public Location getLocation() { return location; }

    public boolean isOnline() { return Bukkit.getOnlinePlayers().contains(this); }

    /**
     * Grants every permission to operators and none to others, unlike Paper's per-permission
     * checks.
     */
    public boolean hasPermission(String permission) { return isOp(); }

    public void teleport(Location location, TeleportCause cause) {
        this.location = location;
        System.out.println(name + " teleported to " + location);
    }
}
