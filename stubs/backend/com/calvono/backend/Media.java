/*
 * Stand-in for the app's backend server, which can't be had (see stubs/backend/BackendServer.java).
 * Generated media the stand-in serves: plain solid-colour PNG placeholders, a small update "APK"
 * (a zip with a manifest entry), and a minimal multipart/form-data parser for uploads.
 */
package com.calvono.backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Media {
    private Media() {}

    /** One uploaded part: form field name, original file name (null for plain fields), bytes. */
    record Part(String name, String fileName, String contentType, byte[] data) {}

    /** A w x h PNG of one colour derived from the name (no AWT needed). */
    static byte[] png(String name, int w, int h) {
        int rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            byte[] row = new byte[1 + w * 3];
            for (int x = 0; x < w; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16); row[2 + x * 3] = (byte) (rgb >> 8); row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < h; y++) raw.write(row);
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray()); d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            d.end();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            ByteArrayOutputStream ih = new ByteArrayOutputStream();
            DataOutputStream ihd = new DataOutputStream(ih);
            ihd.writeInt(w); ihd.writeInt(h); ihd.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ih.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length); d.write(t); d.write(data);
        CRC32 crc = new CRC32(); crc.update(t); crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** Width and height of a PNG, or {0,0} when the bytes are not a PNG. */
    static int[] pngSize(byte[] b) {
        if (b.length < 24 || b[0] != (byte) 137 || b[1] != 'P' || b[2] != 'N' || b[3] != 'G') return new int[]{0, 0};
        return new int[]{be(b, 16), be(b, 20)};
    }

    private static int be(byte[] b, int o) {
        return (b[o] & 255) << 24 | (b[o + 1] & 255) << 16 | (b[o + 2] & 255) << 8 | (b[o + 3] & 255);
    }

    /** A small zip standing in for the update package; its bytes depend on the version. */
    static byte[] apk(String appName, String version) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                ZipEntry e = new ZipEntry("AndroidManifest.xml");
                e.setTime(0);
                zip.putNextEntry(e);
                zip.write(("<manifest package=\"com.calvono.app\" android:versionName=\"" + version
                        + "\" label=\"" + appName + "\"/>\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    static String md5(byte[] b) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) s.append(String.format("%02x", x));
            return s.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** Splits a multipart/form-data body into its parts. */
    static List<Part> multipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return parts;
        String boundary = contentType.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String seg : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int he = seg.indexOf("\r\n\r\n");
            if (he < 0) continue;
            String headers = seg.substring(0, he);
            String content = seg.substring(he + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(headers, "name"), file = attr(headers, "filename"), type = null;
            for (String h : headers.split("\r\n"))
                if (h.toLowerCase().startsWith("content-type:")) type = h.substring(13).trim();
            parts.add(new Part(name, file == null ? null : new String(file.getBytes(StandardCharsets.ISO_8859_1),
                    StandardCharsets.UTF_8), type, content.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
