// Stand-in of Minecraft 1.16.5 (stubs/), not the game.
package net.minecraft.entity;

import net.minecraft.network.IPacket;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public final EntityType<?> type;
	/** The box: width on x and z around the position, height up from it. */
	public final float width;
	public final float height;
	public double posX, posY, posZ;
	public double motionX, motionY, motionZ;
	/** Degrees: yaw 0 looks along +z, pitch 90 straight down. */
	public float rotationYaw, rotationPitch;
	public boolean removed;
	public boolean silent;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		// A null type gets a 0.6 by 1.8 box here. Minecraft reads the size from the type, so a
		// null type throws there.
		this.width = type == null ? 0.6f : type.width;
		this.height = type == null ? 1.8f : type.height;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public Vector3d func_70040_Z() {
		double yaw = Math.toRadians(rotationYaw);
		double pitch = Math.toRadians(rotationPitch);
		return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float func_70047_e() {
		return height * 0.85f;
	}

	public void func_70071_h_() {
	}

	public void func_70106_y() {
		removed = true;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	/** The stand-in has no network: only an entity that makes its own spawn packet has one. */
	public IPacket<?> func_213297_N() {
		return null;
	}
}
