/*
 * Stand-in for the Integrisign signature pad SDK's IDocInfo (not served by any registry): the
 * document that a signature is bound to. Only the members the client calls are here.
 */
package integrisign;

/**
 * A document to be signed: it names itself and feeds its bytes to a grabber, which binds the
 * signature to them.
 */
public interface IDocInfo {

	void feedGrabber(IGrabber grabber);

	String getDocID();

	byte getVersion();
}
