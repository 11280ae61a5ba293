/*
 * Contract for decoding a scan source with hints, plus reset.
 */
package unnamed;

import java.util.Map;

public interface BarcodeDecoder
{
	DecodeResult decode(ScanSource image, Map<DecodeHintKey,?> hints) throws DecodeException, FormatException, ChecksumException;
	void reset();
}
