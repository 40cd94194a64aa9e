/*
 * Stand-in for the Integrisign signature pad SDK's desktop DeskSign (not served by any registry):
 * the signature pad device. No pad is attached here, so nothing is ever signed on it. Only the
 * members the client calls are here.
 */
package integrisign.desktop;

/**
 * A signature pad with no device behind it: it never holds a signature.
 */
public class DeskSign {

	public DeskSign() {
	}

	/**
	 * Always false: without a pad no signature can be captured.
	 */
	public boolean isSigned() {
		return false;
	}

	/**
	 * There is no signature to clear.
	 */
	public void clear() {
	}
}
