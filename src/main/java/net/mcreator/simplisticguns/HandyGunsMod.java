/*
 * Forge builds this class when it loads the mod. The constructor first creates
 * HandyGunsModElements, which makes and initialises every tagged element so that the item and
 * entity supplier lists are full. It then subscribes this object to the mod event bus, so the
 * three @SubscribeEvent methods run when Forge fires the matching registry event. Items and entity
 * types are only constructed inside those events, when their suppliers are called. The sound names
 * are fixed here.
 */
package net.mcreator.simplisticguns;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: Forge constructs it, and it registers what the mod's elements supply, and the
 * guns' shot sounds, when the registry events come.
 */
@Mod("handy_guns")
public class HandyGunsMod {
	public HandyGunsModElements elements;

	public HandyGunsMod() {
		elements = new HandyGunsModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called only here, so every Item is constructed during its own registry
		// event and not when the element is initialised.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// These names must match the keys in sounds.json, since the test looks each one up there.
		for (String sound : new String[] {"revolvershoot", "snipershoot", "thompsonshoot", "winchestershoot"}) {
			event.getRegistry().register(new SoundEvent(new ResourceLocation("handy_guns:" + sound)).setRegistryName(sound));
		}
	}
}
