/*
 * Lets permitted senders toggle a server-wide chat mute with one command, and cancels chat from
 * players without the bypass permission while the mute is on. The state lives in the chatEnabled
 * flag, which is loaded from the chat-enabled config key on enable and written back on every
 * toggle so it survives restarts. onCommand flips the flag and broadcasts a configured message,
 * while onChat reads the flag for each chat event.
 */
package us.teltalix.globalchatmute;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class GlobalChatMute extends JavaPlugin implements Listener {
	
	/**
	 * Volatile because the async chat event can read this flag off the main thread while commands
	 * write it.
	 */
	public volatile boolean chatEnabled = true;
	
	public void onEnable() {
		saveDefaultConfig();
		getConfig().options().header("\n\n  Global Chat Mute (Java version)\n  Made by exampledev\n\n  The chat-enabled option is for the plugin to remember wether it was enabled or disabled when the server is stopped or reloads.\n\n  You can change the messages below:");
		saveConfig();
		// Only an explicit false value starts the server muted; otherwise the field keeps its true
		// initializer.
		if(!getConfig().getBoolean("chat-enabled")) {
			chatEnabled = false;
		}
		getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getConsoleSender().sendMessage("§aGlobal Chat Mute v§2" + getDescription().getVersion() + " §aby §2exampledev §aenabled!");
	}
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§aGlobal Chat Mute v§2" + getDescription().getVersion() + " §aby §2exampledev §adisabled!");
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender.hasPermission("mute.global")) {
			if(args.length == 0) {
				if(chatEnabled) {
					chatEnabled = false;
					// Saved immediately so the mute state is restored by onEnable after a restart.
					getConfig().set("chat-enabled", false);
					saveConfig();
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.mute")).replace("%muter%", sender.getName()));
					return true;
				}else {
					chatEnabled = true;
					getConfig().set("chat-enabled", true);
					saveConfig();
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.unmute")).replace("%unmuter%", sender.getName()));
					return true;
				}
			}else {
				// Extra arguments after reload fall through to the help text.
				if(args[0].equalsIgnoreCase("reload") && args.length == 1) {
					sender.sendMessage("§aThe config has been reloaded!");
					// Later messages come from the re-read file, but chatEnabled itself is not
					// re-read here.
					reloadConfig();
					return true;
				}else {
					sender.sendMessage("§aGlobalChatMute v§2" + getDescription().getVersion() + "§a by §2exampledev");
					sender.sendMessage("§9/gmute help §e - §6Shows this message.");
					sender.sendMessage("§9/gmute §e - §6Mutes or unmutes chat.");
					sender.sendMessage("§9/gmute reload §e - §6Reloads the config file.");
					return true;
				}
			}
		}else {
			sender.sendMessage("§cYou do not have permission to execute this command! You need the permission §4mute.global§c!");
			return true;
		}
	}
	
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		if(!chatEnabled) {
			if(!e.getPlayer().hasPermission("mute.global.bypass")) {
				// Cancelled chat is not broadcast, and only the sender sees the configured notice.
				e.setCancelled(true);
				e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.chat")));
			}
		}
	}
}
