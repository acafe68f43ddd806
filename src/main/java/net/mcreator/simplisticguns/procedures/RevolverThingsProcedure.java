package net.mcreator.simplisticguns.procedures;

import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/** Runs after each shot of the revolver: its shooter can't fire it again for 10 ticks. */
public class RevolverThingsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		PlayerEntity entity = (PlayerEntity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The cooldown is set on the item, so every revolver stack the player holds waits the 10
		// ticks. A missing key throws NullPointerException.
		entity.func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 10);
	}
}
