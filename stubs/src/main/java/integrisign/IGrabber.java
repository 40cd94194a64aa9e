/*
 * Stand-in for the Integrisign signature pad SDK's IGrabber (not served by any registry): takes
 * the bytes of the document being signed. Only the members the client calls are here.
 */
package integrisign;

/**
 * Collects the bytes of a document, in one or more pieces, until finishGrab.
 */
public interface IGrabber {

	void grabBytes(byte[] bytes);

	void finishGrab();
}
