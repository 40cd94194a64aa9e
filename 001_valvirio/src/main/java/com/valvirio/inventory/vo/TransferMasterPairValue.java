/*
 * Pairs a TransferValue with a MasterValue as one serializable value, with a flag for each member
 * recording whether it has been assigned. Equality and hashing combine the two members' own equals
 * and hashCode. getReadOnlyGroupValue returns an inner view over this same pair.
 */
package com.valvirio.inventory.vo;

public class TransferMasterPairValue 
	implements java.io.Serializable,Cloneable {
	private TransferValue transfer; 
	private boolean transferHasBeenSet = false; 
	private MasterValue master; 
	private boolean masterHasBeenSet = false; 
		
	public TransferMasterPairValue() {
	}
	
	/**
	 * Uses the setters, so both flags end up true even when an argument is null.
	 */
	public TransferMasterPairValue(TransferValue transfer, MasterValue master) {
		super();
		setTransfer(transfer);
		setMaster(master);
	}

	/**
	 * Convenience method for returning a value object
	 *
	 */
	public ReadOnlyGroupValue getReadOnlyGroupValue() {
		return new ReadOnlyGroupValue();
	}
	
			
	public TransferValue getTransfer() {
		return transfer; 
	}

	public void setTransfer(TransferValue transfer) {
		this.transfer = transfer;
		this.transferHasBeenSet = true;
	}

	public boolean transferHasBeenSet() {
	    return this.transferHasBeenSet;
	}
		
	public MasterValue getMaster() {
		return master; 
	}

	public void setMaster(MasterValue master) {
		this.master = master;
		this.masterHasBeenSet = true;
	}

	public boolean masterHasBeenSet() {
	    return this.masterHasBeenSet;
	}
		
	public String toString () {
		StringBuffer	buffer = new StringBuffer(
					"{");
		buffer.append("transfer" + "=" + getTransfer() + " " +
			"master" + "=" + getMaster()
		);
		buffer.append('}');
		return(buffer.toString());
	}		
	
	/**
	 * Only the transfer flag counts: a pair with a master set but no transfer reports no identity.
	 */
	protected boolean hasIdentity () {
		return this.transferHasBeenSet;
	}
	
	public boolean equals (Object other) {
		if (!(other instanceof TransferMasterPairValue))
			return false;
		return this.equals((TransferMasterPairValue) other);
	}
	
	/**
	 * Same-reference and both-null members pass at once; otherwise a one-sided null fails, and the
	 * member's own equals decides.
	 */
	public boolean equals (TransferMasterPairValue that) {
		if (this == that) return true;
		if (null == that) return false;
	
		if (this.transfer != that.transfer) {
			if (this.transfer == null || that.transfer == null)
				return false;
			if (!this.transfer.equals(that.transfer))
		 		return false;
		}
		if (this.master != that.master) {
			if (this.master == null || that.master == null)
				return false;
			if (!this.master.equals(that.master))
		 		return false;
		}
		return true;
	}
	
	/**
	 * The class extends Object, so this is Object's shallow copy, and the clone refers to the same
	 * TransferValue and MasterValue instances.
	 */
	public Object clone() throws CloneNotSupportedException {
		TransferMasterPairValue other = (TransferMasterPairValue)super.clone();
		
		return (Object)other;		
	}
	
	/**
	 * With both members null the result is 37*(37*17+0)+0 = 23273.
	 */
	public int hashCode () {
		int result = 17;
		
		result = 37*result + (transfer!=null ? transfer.hashCode() : 0);
		result = 37*result + (master!=null ? master.hashCode() : 0);
		return result;
	}
	
	/**
	 * Reads through the outer getters, so it always reflects the pair's current members. Its hash
	 * is 101 times the pair's, which matches equals because equals compares the underlying pairs.
	 */
	protected final class ReadOnlyGroupValue implements Cloneable,java.io.Serializable {
		private TransferMasterPairValue underlying () {
			return TransferMasterPairValue.this;
		}
		public com.valvirio.inventory.vo.TransferValue getTransfer () {
			return underlying().getTransfer();
		}
		public com.valvirio.inventory.vo.MasterValue getMaster () {
			return underlying().getMaster();
		}
		public int hashCode () {
			return 101 * underlying().hashCode();
		}
		public boolean equals (Object o) {
			if (o instanceof ReadOnlyGroupValue) 
				return this.equals((ReadOnlyGroupValue) o);
			return false;
		}
		
		public boolean equals (ReadOnlyGroupValue that) {
			if (null == that) return false;
			return this.underlying().equals(that.underlying());
		}
	}	
}
