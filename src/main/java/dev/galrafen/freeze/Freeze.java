/*
 * Bukkit plugin entry point that, on enable, registers a packet listener that blocks player
 * movement while a server-wide freeze flag is on, connects the freeze command to its executor and
 * to this class for tab completion, and starts bStats metrics. On disable it turns the freeze off
 * and unregisters the packet listener through the handle kept from registration.
 */
package dev.galrafen.freeze;

import com.github.retrooper.packetevents.PacketEvents;
import com.github.retrooper.packetevents.event.PacketListenerCommon;
import com.github.retrooper.packetevents.event.PacketListenerPriority;

import dev.galrafen.freeze.listeners.FreezeListener;
import dev.galrafen.freeze.modules.CommandManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bstats.bukkit.Metrics;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.StringUtil;

/**
 * A simple plugin which freezes the server and blocks player movement while frozen.
 */
public final class Freeze extends JavaPlugin {

    /**
     * Set in onEnable, so getInstance returns null until the plugin has been enabled.
     */
    private static Freeze instance;
    private FreezeListener freezeListener;
    /**
     * Handle returned by registration, which onDisable needs in order to unregister.
     */
    private PacketListenerCommon packetListener;

    @Override
    public void onLoad() {}

    @Override
    public void onEnable() {
        instance = this;
        freezeListener = new FreezeListener(this);
        packetListener = PacketEvents.getAPI().getEventManager().registerListener(freezeListener, PacketListenerPriority.HIGHEST);
        // getCommand returns null unless the command is declared in the plugin description, so
        // both lines depend on that entry.
        getCommand("freeze").setExecutor(new CommandManager());
        getCommand("freeze").setTabCompleter(this);

        int pluginId = 31930;
        new Metrics(this, pluginId);
    }

    // Get Instance
    public static Freeze getInstance() {
        return instance;
    }

    // Add tab completions
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        if (args.length == 1) {
            List<String> firstColumn = new ArrayList<>(List.of("start", "stop"));
            
            // copyPartialMatches compares prefixes ignoring case, so typing "st" offers both start
            // and stop.
            return StringUtil.copyPartialMatches(args[0].toUpperCase(), firstColumn, new ArrayList<>());
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public void onDisable() {
        FreezeListener.setFrozen(false);
        PacketEvents.getAPI().getEventManager().unregisterListener(packetListener);
    }
}
