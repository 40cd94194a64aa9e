package com.valvirio.io;

import java.io.IOException;
import java.io.PrintStream;
import java.util.Locale;

/**
 * This class allows messages to be sent to two PrintStreams.
 * For example, it could be used for redirecting System.out to both a file and to the
 * screen.
 */
public class DualOutputStream extends PrintStream {

    /**
     * The second target. The first is the stream given to the PrintStream constructor, reached
     * through the super calls.
     */
    private PrintStream stream2;

    public DualOutputStream(PrintStream out1, PrintStream out2) {
        // out1 becomes the stream PrintStream itself writes to. This constructor does not turn on
        // autoflush.
        super(out1);
        stream2 = out2;
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#append(char)
     */
    @Override
    public PrintStream append(char c) {
        // PrintStream turns text into bytes through write(byte[], int, int), which copies them to
        // the second stream, so text reaches each stream once. The value returned is this dual
        // stream, so chained calls still reach both streams.
        return super.append(c);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#append(java.lang.CharSequence, int, int)
     */
    @Override
    public PrintStream append(CharSequence csq, int start, int end) {
        // Same pattern as append(char).
        return super.append(csq, start, end);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#append(java.lang.CharSequence)
     */
    @Override
    public PrintStream append(CharSequence csq) {
        // Same pattern as append(char).
        return super.append(csq);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#checkError()
     */
    @Override
    public boolean checkError() {
        return stream2.checkError() && super.checkError();
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#close()
     */
    @Override
    public void close() {
        // The first stream is closed before the second. PrintStream.close reports an IOException
        // through the error flag instead of throwing it, so the second close still runs.
        super.close();
        stream2.close();
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#flush()
     */
    @Override
    public void flush() {
        // Both streams are flushed in the same order they are written.
        super.flush();
        stream2.flush();
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#format(java.util.Locale, java.lang.String, java.lang.Object[])
     */
    @Override
    public PrintStream format(Locale l, String format, Object... args) {
        // The text is formatted once and its bytes go to both streams, so both show identical text.
        return super.format(l, format, args);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#format(java.lang.String, java.lang.Object[])
     */
    @Override
    public PrintStream format(String format, Object... args) {
        // Formats with the default locale rules, as PrintStream.format does.
        return super.format(format, args);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#print(boolean)
     */
    @Override
    public void print(boolean b) {
        // The print methods reach the second stream through write(byte[], int, int), after the
        // first, so when both targets share a device the output appears in that order.
        super.print(b);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#print(char)
     */
    @Override
    public void print(char c) {
        super.print(c);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#print(char[])
     */
    @Override
    public void print(char[] s) {
        super.print(s);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#print(double)
     */
    @Override
    public void print(double d) {
        super.print(d);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#print(float)
     */
    @Override
    public void print(float f) {
        super.print(f);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#print(int)
     */
    @Override
    public void print(int i) {
        super.print(i);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#print(long)
     */
    @Override
    public void print(long l) {
        super.print(l);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#print(java.lang.Object)
     */
    @Override
    public void print(Object obj) {
        super.print(obj);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#print(java.lang.String)
     */
    @Override
    public void print(String s) {
        super.print(s);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#printf(java.util.Locale, java.lang.String, java.lang.Object[])
     */
    @Override
    public PrintStream printf(Locale l, String format, Object... args) {
        // printf behaves the same as format: the value returned is this dual stream.
        return super.printf(l, format, args);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#printf(java.lang.String, java.lang.Object[])
     */
    @Override
    public PrintStream printf(String format, Object... args) {
        return super.printf(format, args);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#println()
     */
    @Override
    public void println() {
        super.println();
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#println(boolean)
     */
    @Override
    public void println(boolean x) {
        super.println(x);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#println(char)
     */
    @Override
    public void println(char x) {
        super.println(x);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#println(char[])
     */
    @Override
    public void println(char[] x) {
        super.println(x);

    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#println(double)
     */
    @Override
    public void println(double x) {
        super.println(x);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#println(float)
     */
    @Override
    public void println(float x) {
        super.println(x);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#println(int)
     */
    @Override
    public void println(int x) {
        super.println(x);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#println(long)
     */
    @Override
    public void println(long x) {
        super.println(x);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#println(java.lang.Object)
     */
    @Override
    public void println(Object x) {
        super.println(x);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#println(java.lang.String)
     */
    @Override
    public void println(String x) {
        super.println(x);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#write(byte[], int, int)
     */
    @Override
    public void write(byte[] buf, int off, int len) {
        // The same byte range goes to both streams without any conversion.
        super.write(buf, off, len);
        stream2.write(buf, off, len);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#write(int)
     */
    @Override
    public void write(int b) {
        // A single byte goes to each stream. Without autoflush, a newline does not force a flush
        // here.
        super.write(b);
        stream2.write(b);
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#setError()
     */
    @Override
    protected void setError() {
        super.setError();
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#write(byte[])
     */
    @Override
    public void write(byte[] b) throws IOException {
        super.write(b);
    }
}
