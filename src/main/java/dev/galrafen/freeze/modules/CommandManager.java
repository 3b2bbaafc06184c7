/*
 * Handles /freeze for operator players only: start sets the listener's frozen flag and runs the
 * vanilla tick freeze command as console, stop reverses both, and no argument prints usage.
 */
package dev.galrafen.freeze.modules;

import dev.galrafen.freeze.listeners.FreezeListener;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandManager implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and non-operator players fall to the else branch; every path returns true, so
        // Bukkit never prints the command's usage message itself.
        if (sender instanceof Player && sender.isOp()) {
            if (args.length == 0) {
                sender.sendMessage("Usage: /freeze <start|stop>");
                return true;
            } else if (args[0].equalsIgnoreCase("start")) {
                FreezeListener.setFrozen(true);
                Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "tick freeze");
                sender.sendMessage("§bServer frozen");
            } else if (args[0].equalsIgnoreCase("stop")) {
                FreezeListener.setFrozen(false);
                Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "tick unfreeze");
                sender.sendMessage("§bServer unfrozen");
            }
            return true;
        } else {
            sender.sendMessage("You must be an operator to use this command.");
            return true;
        }
    }
}
