/*
 * Blocks player movement at the packet level while a shared static frozen flag is set. setFrozen
 * records each non-bypass player's current location when freezing and clears all stored state when
 * unfreezing. onPacketReceive cancels movement packets from non-bypass players, stores a location
 * for anyone not yet recorded, and schedules a teleport back to that location on the server
 * thread, throttled per player.
 */
package dev.galrafen.freeze.listeners;

import com.github.retrooper.packetevents.event.PacketListener;
import com.github.retrooper.packetevents.event.PacketReceiveEvent;
import com.github.retrooper.packetevents.protocol.packettype.PacketType;
import com.github.retrooper.packetevents.protocol.packettype.PacketTypeCommon;
import com.github.retrooper.packetevents.wrapper.play.client.WrapperPlayClientPlayerFlying;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class FreezeListener implements PacketListener {

    /**
     * Static, so the command executor and the packet listener share one freeze state; concurrent
     * maps because packet events and commands can reach them from different threads.
     */
    private static final Map<UUID, Location> FROZEN_LOCATIONS = new ConcurrentHashMap<>();
    private static final Map<UUID, Long> LAST_CORRECTION_TICK = new ConcurrentHashMap<>();
    private static volatile boolean frozen = false;

    private final JavaPlugin plugin;

    public FreezeListener(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public static void setFrozen(boolean newState) {
        frozen = newState;
        if (newState) {
            for (Player player : Bukkit.getOnlinePlayers()) {
                if (player.hasPermission("freeze.bypass")) {
                    continue;
                }
                FROZEN_LOCATIONS.put(player.getUniqueId(), player.getLocation().clone());
            }
        } else {
            FROZEN_LOCATIONS.clear();
            LAST_CORRECTION_TICK.clear();
        }
    }

    public static boolean isFrozen() {
        return frozen;
    }

    @Override
    public void onPacketReceive(PacketReceiveEvent event) {
        // Do nothing if server is not frozen
        if (!frozen) {
            return;
        }
        // Do nothing if player is null
        Player player = event.getPlayer();
        if (player == null) {
            return;
        }
        // Do nothing if player is permitted to bypass the freeze check
        if (player.hasPermission("freeze.bypass")) {
            return;
        }
        // Check if packet is movement related
        if (isMovementPacket(event.getPacketType())) {
            // Cancel Packet before it can be handled
            event.setCancelled(true);
            // Players who joined after the freeze began get their current location stored here on
            // their first blocked packet.
            final Location frozenLocation = FROZEN_LOCATIONS.computeIfAbsent(player.getUniqueId(), ignored -> player.getLocation().clone());

            // Throttle teleport corrections to one every 10 ticks per player
            long currentTick = Bukkit.getCurrentTick();
            Long lastCorrectionTick = LAST_CORRECTION_TICK.get(player.getUniqueId());
            // Example: after a correction at tick 100, packets at ticks 101 to 109 are only
            // cancelled; a packet at tick 110 gives a difference of 10 and triggers another
            // teleport.
            if (lastCorrectionTick != null && (currentTick - lastCorrectionTick) < 10) {
                return;
            }
            LAST_CORRECTION_TICK.put(player.getUniqueId(), currentTick);

            // The teleport is a Bukkit call, so it is queued as a server task instead of running
            // on the packet thread.
            Bukkit.getScheduler().runTask(plugin, () -> {
                // Rechecked because the freeze may have ended, the player may have left, or bypass
                // may have been granted between scheduling and running.
                if (!frozen || !player.isOnline() || player.hasPermission("freeze.bypass")) {
                    return;
                }
                player.teleport(frozenLocation, PlayerTeleportEvent.TeleportCause.PLUGIN);
            });
        }
    }

    private boolean isMovementPacket(PacketTypeCommon packetType) {
        return WrapperPlayClientPlayerFlying.isFlying(packetType)
                || packetType == PacketType.Play.Client.VEHICLE_MOVE
                || packetType == PacketType.Play.Client.STEER_BOAT
                || packetType == PacketType.Play.Client.STEER_VEHICLE
                || packetType == PacketType.Play.Client.PLAYER_INPUT;
    }
}
