package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;

/** The SDK's cache files: a run of length-prefixed records (ProtoCodec messages). */
public class CacheFileFormat {

    public static class CacheEntryReader {
        private final InputStream stream;
        private final ProtoCodec.Reader2 reader;
        private final CodedInputStream in;

        public CacheEntryReader(InputStream stream) {
            this.stream = stream;
            this.in = CodedInputStream.newInstance(stream);
            this.reader = new ProtoCodec.Reader2(in);
        }

        public boolean isAtEnd() throws IOException {
            return in.isAtEnd();
        }

        public void readRecord(ProtoCodec.ProtoMessage record) throws Exception {
            reader.readMessage(record);
        }

        public void close() {
            HttpClientHelper.closeQuietly(stream);
        }
    }
}
