package subtitle.decoder;

import extractor.TrackOutput;
import util.ParsableByteArray;
import util.Util2;

public final class CaptionSeiUtil {

    /**
     * Compared against the four-byte user identifier read from a provider 0x31 payload.
     */
    private static final int ga94Id = Util2.getIntegerCodeForString("GA94");
    private static final int dtg1Id = Util2.getIntegerCodeForString("DTG1");

    /**
     * Reads SEI messages until at most one byte is left. Each supported caption payload is written
     * as one sample to every output.
     */
    public static void feedCaptionSamples(long timeUs, ParsableByteArray source, TrackOutput[] outputs) {
        while (source.bytesLeft() > 1) {
            int payloadType = readSeiPayloadSize(source);
            int payloadSize = readSeiPayloadSize(source);
            // Fixed before the payload is parsed, so the next message is found no matter how many
            // bytes the parsing below reads.
            int nextPayloadPosition = source.getPosition() + payloadSize;
            if (payloadSize == -1 || payloadSize > source.bytesLeft()) {
                // Size missing or past the end of the data: skip everything that is left.
                nextPayloadPosition = source.limit();
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = source.readUnsignedByte();
                int providerCode = source.readUnsignedShort();
                int userIdentifier = 0;
                if (providerCode == 0x31) {
                    userIdentifier = source.readInt();
                }
                int userDataTypeCode = source.readUnsignedByte();
                if (providerCode == 0x2F) {
                    source.skipBytes(1);
                }
                boolean messageIsSupportedCaptions = false;
                if (countryCode == 0xB5) {
                    if (providerCode == 0x31 || providerCode == 0x2F) {
                        messageIsSupportedCaptions = userDataTypeCode == 0x03;
                        // Provider 0x31 additionally needs a 'GA94' or 'DTG1' user identifier.
                        if (providerCode == 0x31) {
                            messageIsSupportedCaptions &=
                                    userIdentifier == ga94Id || userIdentifier == dtg1Id;
                        }
                        if (messageIsSupportedCaptions) {
                            // The low five bits hold the number of three-byte caption entries.
                            int ccCount = source.readUnsignedByte() & 0x1F;
                            source.skipBytes(1);
                            // A count of 3, for example, gives a nine-byte sample.
                            int sampleLengthBytes = 3 * ccCount;
                            int sampleStartPosition = source.getPosition();
                            for (TrackOutput output : outputs) {
                                // Every output reads the same bytes, so the position is rewound
                                // before each write.
                                source.setPosition(sampleStartPosition);
                                output.sampleData(source, sampleLengthBytes);
                                output.sampleMetadata(timeUs, 1, sampleLengthBytes, 0, null);
                            }
                        }
                    }
                }
            }
            source.setPosition(nextPayloadPosition);
        }
    }

    /**
     * Reads a value stored as a run of 0xFF bytes followed by a final byte, summing all of them.
     * Returns -1 if the data ends before the final byte.
     */
    private static int readSeiPayloadSize(ParsableByteArray source) {
        // For example, bytes 0xFF 0xFF 0x10 give 255 + 255 + 16 = 526.
        int result = 0;
        while (true) {
            if (source.bytesLeft() == 0) {
                return -1;
            }
            int b = source.readUnsignedByte();
            result += b;
            if (b != 0xFF) {
                break;
            }
        }
        return result;
    }

}
