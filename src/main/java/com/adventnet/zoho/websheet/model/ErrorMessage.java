/*
 * Help message that also carries a message type, which is treated as STOP whenever it is null,
 * both when read and in equality and hashing.
 */
package com.adventnet.zoho.websheet.model;

public class ErrorMessage extends HelpMessage {

	private ErrorCode.MsgType msgType;
	
	public ErrorMessage(ErrorCode.MsgType msgType, boolean enabled, String title, String text)
	{
		super(enabled, title, text);
                this.msgType=ErrorCode.MsgType.STOP;
		this.msgType = msgType;
	}

	@Override
	public ErrorMessage clone()
	{
		// Shallow copy through HelpMessage.clone; msgType is an enum, so sharing it is harmless.
		return (ErrorMessage)super.clone();
	}

	public ErrorCode.MsgType getMsgType()
	{
		// Lazily replaces a null type with STOP and stores it, so equals and hashCode never see
		// null.
		if(msgType==null){
			msgType=ErrorCode.MsgType.STOP;
		}
		return this.msgType;
	}
	
	@Override
	public boolean equals(Object o)
	{
		if(this == o)
			return true;

		return ((o != null) && (o instanceof ErrorMessage)) && 
			(super.equals(o)) && 
			getMsgType() == ((ErrorMessage)o).getMsgType();
	}
	
	@Override
	public int hashCode()
	{
		// Folds the type's hash on top of the parent's, so messages equal by HelpMessage but with
		// different types usually hash apart.
		int ret = 111 + super.hashCode();
		ret *= 37;
		ret += getMsgType().hashCode();
		return ret;
	}
	
}
