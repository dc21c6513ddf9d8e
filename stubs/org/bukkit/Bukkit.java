// Stand-in for the Bukkit server; its console is the start (see README).
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static Listener listener;
	public static CommandSender getConsoleSender() {
		return new CommandSender("CONSOLE", true);
	}
	public static void broadcastMessage(String message) {
		// Prints to standard output, unlike Bukkit, which sends the message to online players.
		System.out.println(message);
	}
	public Bukkit getPluginManager() {
		return this;
	}
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Keeps only the latest listener and ignores the plugin, unlike Bukkit, which registers
		// every listener.
		Bukkit.listener = listener;
	}
	static JavaPlugin enable() throws Exception {
		String main = new JavaPlugin.FileConfiguration("plugin.yml").getString("main");
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}
	public static void main(String[] ops) throws Exception {
		JavaPlugin plugin = enable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] line = in.nextLine().split(" ", 2);
			var sender = new CommandSender(line[0], Arrays.asList(ops).contains(line[0]));
			if(line[1].equals("/reload")) {
				plugin.onDisable();
				plugin = enable();
			}else if(line[1].startsWith("/")) {
				String[] words = line[1].substring(1).split(" ");
				plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
			}else {
				var event = new AsyncPlayerChatEvent(sender);
				for(var method : listener.getClass().getMethods()) {
					if(method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, event);
					}
				}
				if(!event.isCancelled()) {
					broadcastMessage("<" + line[0] + "> " + line[1]);
				}
			}
		}
		plugin.onDisable();
	}
}
