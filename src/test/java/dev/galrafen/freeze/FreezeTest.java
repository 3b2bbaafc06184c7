/*
 * Runs the plugin in the stub server from scripted console lines and compares all printed output
 * with the expected text. Each run has alice as a plain player and bob as an operator, and ends
 * with a stop.
 */
package dev.galrafen.freeze;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class FreezeTest {

    private static final String FROZEN = "The game is frozen\n[bob] §bServer frozen\n";

    private String run(String lines) throws Exception {
        // Turns off bStats' check that its classes were relocated into the plugin's package.
        System.setProperty("bstats.relocatecheck", "false");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Swapped in before the server is built, so output printed during plugin startup is
        // captured too.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server server = new Server(getClass().getClassLoader(), new File("target"));
        ("join alice\njoin bob op\n" + lines + "\nstop").lines().forEach(server::run);
        return out.toString("UTF-8");
    }

    @Test
    public void freezeCommand() throws Exception {
        // The console is refused as well, although the stub makes it an operator.
        String refused = " You must be an operator to use this command.\n";
        assertEquals("[alice]" + refused + "[CONSOLE]" + refused + "[bob] Usage: /freeze <start|stop>\n" + FROZEN, run("as alice freeze start\nfreeze start\nas bob freeze\nas bob freeze start"));
    }

    @Test
    public void tabCompletion() throws Exception {
        assertEquals("[start, stop]\n[start]\n[]\n", run("tab bob freeze St\ntab bob freeze sta\ntab bob freeze start s"));
    }

    @Test
    public void holdsPlayersWithoutBypass() throws Exception {
        // While frozen, alice's moves and vehicle packets are cancelled and some ticks teleport
        // her back. Bob, an operator, still moves, and her chat packet is not cancelled.
        String held = "alice cancelled at 0 64 0\n", back = "alice teleported to 0 64 0\n";
        assertEquals(FROZEN + held + back + held + held + back + "bob at 9 64 9\nalice at 0 64 0\nThe game is running\n[bob] §bServer unfrozen\nalice at 6 64 6\n",
                run("as bob freeze start\npacket alice PLAYER_POSITION 5 64 5\ntick 9\npacket alice VEHICLE_MOVE\ntick 1\npacket alice STEER_BOAT\ntick 1\npacket bob PLAYER_POSITION 9 64 9\npacket alice CHAT_MESSAGE\nas bob freeze stop\npacket alice PLAYER_POSITION 6 64 6"));
    }

    @Test
    public void stopReleasesPlayers() throws Exception {
        assertEquals(FROZEN + "alice at 6 64 6\n", run("as bob freeze start\nstop\npacket alice PLAYER_POSITION 6 64 6"));
    }

    @Test
    public void startsMetrics() throws Exception {
        run("");
        // The stub server writes this file with only "enabled: false", so the key shows that
        // plugin startup rewrote it.
        assertEquals(true, Files.readString(Path.of("target/bStats/config.yml")).contains("serverUuid"));
    }
}
