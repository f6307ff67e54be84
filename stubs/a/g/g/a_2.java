// Stand-in for the support library's LogWriter: a Writer that sends each written line to the log.
package a.g.g;

import android.util.Log;

import java.io.Writer;

public class a_2 extends Writer {
    private final String tag;
    private final StringBuilder line = new StringBuilder(128);

    public a_2(String tag) {
        this.tag = tag;
    }

    @Override
    public void write(char[] buf, int offset, int count) {
        for (int n = 0; n < count; n++) {
            char c = buf[offset + n];
            if (c == '\n') {
                flushLine();
            } else {
                line.append(c);
            }
        }
    }

    @Override
    public void flush() {
        flushLine();
    }

    @Override
    public void close() {
        flushLine();
    }

    private void flushLine() {
        if (line.length() > 0) {
            Log.d(tag, line.toString());
            line.delete(0, line.length());
        }
    }
}
