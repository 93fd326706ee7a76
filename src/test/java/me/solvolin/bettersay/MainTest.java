/*
 * Tests the plugin end to end through the stub server: each run feeds command lines to standard
 * input, calls Bukkit.main and returns everything the senders printed. Deleting the saved config
 * first makes each run start from the bundled defaults.
 */
package me.solvolin.bettersay;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	private final Path config = Path.of("plugins/BetterSay/config.yml");

	private String run(String lines) throws Exception {
		Files.deleteIfExists(config);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed, true, UTF_8));
		Bukkit.main(new String[0]);
		System.setOut(out);
		return printed.toString(UTF_8);
	}

	@Test
	public void enable() throws Exception {
		run("");
		assertEquals("usecolors: true", Files.readAllLines(config).get(0));
	}

	@Test
	public void say() throws Exception {
		assertEquals("[CONSOLE] §d[Server] hi §aall\n", run("say hi &aall\nsay\n"));
	}

	@Test
	public void broadcast() throws Exception {
		// Main gets no op names, so player A is not op: the first broadcast is refused, and the
		// second reaches the console and then A, in join order.
		assertEquals("[A] §cYou are not allowed to use that command.\n[CONSOLE] §c[Broadcast] hi\n[A] §c[Broadcast] hi\n",
				run("A: broadcast no\nbroadcast hi\n"));
	}

	@Test
	public void reload() throws Exception {
		assertEquals("[CONSOLE] §6Reloaded the§a BetterSay §6config!\n", run("bsreload\n"));
	}
}
