// Stand-in for Minecraft's Potion: an effect, known by its instance.
package net.minecraft.potion;

public class Potion
{
}
