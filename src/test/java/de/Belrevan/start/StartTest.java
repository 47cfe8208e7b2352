/*
 * Drives the Start plug-in through the console Server stub: each test runs semicolon-separated
 * command lines and checks that the printed output plus the saved config.yml contain expected
 * fragments. Every test begins with Alex (start.admin, start.use) and Bea (start.use only) online.
 */
package de.Belrevan.start;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class StartTest {
@Rule public TemporaryFolder dir = new TemporaryFolder();
Server server = new Server();
Path config;
/**
 * Alex joins at 10.7 64 -3.2, yaw 37.8, pitch -12.6; the expected target floors the coordinates to
 * 10.0 64.0 -4.0 and cuts yaw and pitch toward zero to 37.0 and -12.0.
 */
String start = " world 10.0 64.0 -4.0 yaw 37.0 pitch -12.0\n";

/**
 * Config text is appended after stdout is restored, so one contains check covers both, and a
 * failure message prints all of it.
 */
void expect(String lines, String... parts) throws IOException {
PrintStream out = System.out;
ByteArrayOutputStream buf = new ByteArrayOutputStream();
System.setOut(new PrintStream(buf));
for (String line : lines.split(";")) server.run(line);
System.setOut(out);
String text = buf + new String(Files.readAllBytes(config));
for (String part : parts) assertTrue(text, text.contains(part));
}

void edit(String from, String to) throws IOException {
Files.write(config, new String(Files.readAllBytes(config)).replace(from, to).getBytes());
}

@Before public void enable() throws Exception {
config = dir.getRoot().toPath().resolve("Start/config.yml");
server.load(dir.getRoot());
expect("join Alex world 10.7 64 -3.2 37.8 -12.6 start.admin start.use;join Bea world 5 6 7 0 0 start.use");
}

@Test public void enableAddsMissingDefaults() throws Exception {
edit("x: '0', y: '0', z: '0', f: '0', g: '0', w: world", "y: 1, w: nether");
server.load(dir.getRoot());
expect("Bea start", "{y: 1, w: nether, effects: 'true', x: '0', z: '0', f: '0', g: '0'}", "Error!");
}

@Test public void setStart() throws Exception {
expect("Alex setstart;console setstart", "Position set: 10.0 | 64.0 | -4.0", "only for players!",
"{x: 10.0, y: 64.0, z: -4.0, f: 37.0, g: -12.0, w: world");
}

@Test public void start() throws Exception {
expect("Alex setstart;Bea start", "Bea teleported to" + start, "Bea health 20.0", "Bea food 20");
}

@Test public void startPlayer() throws Exception {
// Carl never joined and Bea lacks start.admin, which gives the not online and not permittet
// replies.
expect("Alex setstart;Alex start Bea;Alex start Carl;Bea start Alex;Alex start a b", "Bea sees ENDER_SIGNAL at" + start,
"Bea health 20.0", "teleported by Alex", "was teleportet", "not online", "not permittet", "Wrong Arguments!");
}

@Test public void startReload() throws Exception {
edit("x: '0'", "x: 50.0");
expect("Alex startreload;Alex start", "Config reloaded!", "Alex teleported to world 50.0 0.0");
}
}
