/*
 * Captures in memory all that the rest of a filter chain writes, lets a filter change it as a
 * string, then writes the result to the real response with a matching Content-Length. The byte
 * stream and the writer both feed one buffer. The content-length setters are ignored, so a length
 * the chain set for the original page cannot reach the client alongside the rewritten one.
 */
package io.torridex.registry.ui.servlets;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.function.UnaryOperator;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.WriteListener;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpServletResponseWrapper;

/**
 * Holds back what the rest of the chain writes, so that a filter can rewrite the page before it is sent.
 */
class BufferedResponseWrapper extends HttpServletResponseWrapper {

    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private PrintWriter writer;

    BufferedResponseWrapper(HttpServletResponse response) {
        super(response);
    }

    /**
     * Runs the chain, then sends its page through the given rewrite.
     */
    static void rewrite(HttpServletRequest request, HttpServletResponse response, FilterChain chain,
            UnaryOperator<String> rewrite) throws IOException, ServletException {
        BufferedResponseWrapper wrapper = new BufferedResponseWrapper(response);
        chain.doFilter(request, wrapper);
        if (wrapper.writer != null) {
            // The writer buffers its encoded text, so without this flush part of what the chain
            // wrote could be missing from the capture.
            wrapper.writer.flush();
        }
        // The capture is decoded and re-encoded as UTF-8, whatever character encoding the chain
        // declared.
        byte[] page = rewrite.apply(wrapper.buffer.toString(StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        // The length comes from the rewritten bytes: replacing a 5-character href with a
        // 9-character one makes the page 4 bytes longer than the chain's.
        response.setContentLength(page.length);
        response.getOutputStream().write(page);
    }

    @Override
    public ServletOutputStream getOutputStream() {
        return new ServletOutputStream() {
            @Override
            public void write(int b) {
                buffer.write(b);
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void setWriteListener(WriteListener listener) {
            }
        };
    }

    @Override
    public PrintWriter getWriter() {
        if (writer == null) {
            writer = new PrintWriter(new OutputStreamWriter(buffer, StandardCharsets.UTF_8));
        }
        return writer;
    }

    @Override
    public void setContentLength(int len) {
    }

    @Override
    public void setContentLengthLong(long len) {
    }
}
