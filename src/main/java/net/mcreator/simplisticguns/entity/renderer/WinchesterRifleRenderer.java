/*
 * Makes the Winchester rifle's bullet entity draw as a flat item sprite on the client side.
 */
package net.mcreator.simplisticguns.entity.renderer;

import net.mcreator.simplisticguns.item.WinchesterRifleItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** Draws the bullet that the WinchesterRifleItem fires as its item. */
@OnlyIn(Dist.CLIENT)
public class WinchesterRifleRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory is kept, and the game calls it later to make a SpriteRenderer that draws
			// through its item renderer. A handler instance must be subscribed to an event bus for
			// this method to run.
			RenderingRegistry.registerEntityRenderingHandler(WinchesterRifleItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
