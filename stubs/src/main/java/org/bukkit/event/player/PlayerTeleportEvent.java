package org.bukkit.event.player;

// Stand-in for Paper.
public class PlayerTeleportEvent {

    public enum TeleportCause { PLUGIN }
}
