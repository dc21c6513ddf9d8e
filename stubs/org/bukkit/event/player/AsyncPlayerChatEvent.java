// Stand-in for Bukkit's AsyncPlayerChatEvent, without a Player type.
package org.bukkit.event.player;

import org.bukkit.command.CommandSender;

/**
 * Carries no message or format, unlike Bukkit's event.
 */
public class AsyncPlayerChatEvent {
	private final CommandSender player;
	private boolean cancelled;
	public AsyncPlayerChatEvent(CommandSender player) {
		this.player = player;
	}
	public CommandSender getPlayer() {
		return player;
	}
	public boolean isCancelled() {
		return cancelled;
	}
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
