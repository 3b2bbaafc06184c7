package org.bukkit;

import com.github.retrooper.packetevents.event.*;
import com.github.retrooper.packetevents.protocol.packettype.PacketType.Play.Client;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for a Paper server.
public class Server {

    final Map<String, Player> players = new HashMap<>();
    int tick;
    public final Map<String, Command> commands = new HashMap<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private final List<PacketListener> listeners = new ArrayList<>();
    private final JavaPlugin plugin;

    public Server(ClassLoader loader, File pluginsFolder) throws Exception {
        Bukkit.server = this;
        Files.writeString(Files.createDirectories(pluginsFolder.toPath().resolve("bStats")).resolve("config.yml"), "enabled: false");
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
        plugin.onLoad();
        plugin.enabled = true;
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        File jar = new File(args[0]);
        Server server = new Server(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()), jar.getParentFile());
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::run);
    }

    public void run(String line) {
        String[] words = line.split(" ");
        Player player = players.get(words.length > 1 ? words[1] : "");
        switch (line.matches("tick \\d+") ? "tick" : words[0]) {
            case "join" -> players.put(words[1], new Player(words[1], words.length > 2));
            case "as" -> dispatchCommand(player, line.split(" ", 3)[2]);
            case "tab" -> System.out.println(commands.get(words[2]).completer.onTabComplete(player, commands.get(words[2]), words[2], Arrays.copyOfRange(words, 3, words.length)));
            case "packet" -> {
                PacketReceiveEvent event = new PacketReceiveEvent();
                event.player = player;
                event.packetType = Client.valueOf(words[2]);
                listeners.forEach(listener -> listener.onPacketReceive(event));
                if (!event.cancelled && words.length > 5) {
                    player.location = new Location(Integer.parseInt(words[3]), Integer.parseInt(words[4]), Integer.parseInt(words[5]));
                }
                System.out.println(words[1] + (event.cancelled ? " cancelled at " : " at ") + player.getLocation());
            }
            case "tick" -> {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    tick++;
                    for (int queued = tasks.size(); queued > 0; queued--) {
                        tasks.remove(0).run();
                    }
                }
            }
            case "stop" -> {
                plugin.enabled = false;
                plugin.onDisable();
            }
            default -> dispatchCommand(getConsoleSender(), line);
        }
    }

    /**
     * Builds a new sender on each call, whereas Paper returns one shared console sender.
     */
    public CommandSender getConsoleSender() { return new CommandSender("CONSOLE", true); }

    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        if (line.matches("tick (un)?freeze")) {
            System.out.println(words[1].equals("freeze") ? "The game is frozen" : "The game is running");
        } else if (command != null) {
            command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        } else {
            System.out.println("Unknown command");
        }
    }

    /**
     * The priority is ignored, so listeners run in registration order, unlike PacketEvents, which
     * orders them by priority.
     */
    public PacketListenerCommon registerListener(PacketListener listener, PacketListenerPriority priority) { listeners.add(listener); return listener; }

    public void unregisterListener(PacketListenerCommon listener) { listeners.remove(listener); }

    public void runTask(JavaPlugin plugin, Runnable task) { tasks.add(task); }
}
