package drones.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Carries the position of a disruptor use to the clients, as three floats in x, y, z order.
 */
public class DisruptorMessage implements IMessage
{
	public float posX;
	public float posY;
	public float posZ;

	/**
	 * The empty constructor is needed because Forge creates the message this way before calling
	 * fromBytes.
	 */
	public DisruptorMessage()
	{
	}

	public DisruptorMessage(float x, float y, float z)
	{
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Reads in the order toBytes writes: x, y, z, 12 bytes in all.
		this.posX = buf.readFloat();
		this.posY = buf.readFloat();
		this.posZ = buf.readFloat();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeFloat(this.posX);
		buf.writeFloat(this.posY);
		buf.writeFloat(this.posZ);
	}
}
