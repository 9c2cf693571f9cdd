/*
 * Reassembles ASTERIX data blocks from incoming byte chunks and decodes category 62 records into
 * AirTrack objects for the translator. processIncomingBytes appends bytes to a static buffer and
 * cuts out each complete block. processCat062Block reads each record's FSPEC octets, then maps
 * each present item in field-reference order with map, which advances the block's position. Only
 * the Mode 3/A code and the track number reach the AirTrack; other items are mapped only to step
 * past their bytes. The translator field must be set before bytes arrive, because completed
 * records are passed to it.
 */
package asterix;

import asterix.category062.dataitems.I062_010_DataSourceIdentifier;
import asterix.category062.dataitems.I062_015_ServiceIdentification;
import asterix.category062.dataitems.I062_040_TrackNumber;
import asterix.category062.dataitems.I062_060_Mode3ACodeInOctalRepresentation;
import asterix.category062.dataitems.I062_070_TimeOfTrackInformation;
import asterix.category062.dataitems.I062_080_TrackStatus;
import asterix.category062.dataitems.I062_080_TrackStatusEX1;
import asterix.category062.dataitems.I062_080_TrackStatusEX2;
import asterix.category062.dataitems.I062_080_TrackStatusEX3;
import asterix.category062.dataitems.I062_100_CalculatedTrackPosition_Cartesian;
import asterix.category062.dataitems.I062_120_TrackMode2CodeInOctalRepresentation;
import evvera.AirTrack;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import javolution.io.Struct;

public class AsterixController extends TDLController {
    private static final Logger LOG = Logger.getLogger(AsterixController.class.getSimpleName());
    private static AsterixController ASTERIX_CONTROLLER;
    /**
     * Static, so bytes left over from one call, such as half a block, wait here for the next call.
     */
    private final static List<Byte> BUFFER = new LinkedList<>();



    private AsterixController() {
    }

    /**
     * Creates the single instance on first use; synchronized so two first callers can't each
     * create one.
     */
    public static synchronized AsterixController getInstance() {
        if (ASTERIX_CONTROLLER == null) ASTERIX_CONTROLLER = new AsterixController();
        return ASTERIX_CONTROLLER;

    }

    private void processIncomingFrame(AirTrack frame) {
        translator.ProcessIncomingAirTrack(frame);
    }

    /**
     * Buffers the bytes and decodes each whole ASTERIX data block: CAT, a big-endian LEN that
     * counts the whole block, then the records.
     */
    @Override
    public void processIncomingBytes(int numBytes, byte[] readBuffer) {
        for (int i = 0; i < numBytes; i++) BUFFER.add(readBuffer[i]);
        while (BUFFER.size() >= 3) {
            // LEN is bytes 1 and 2, big-endian and unsigned: bytes 0x00, 0x30 give 48, so 48
            // buffered bytes hold the whole block including its three header bytes.
            int len = (BUFFER.get(1) & 0xFF) << 8 | (BUFFER.get(2) & 0xFF);
            // A LEN below 3 can't cover the header, and cutting out such a block would not consume
            // it, so every buffered byte is discarded instead.
            if (len < 3) {
                LOG.warning("ASTERIX block length " + len + ": buffered bytes dropped");
                BUFFER.clear();
            } else if (BUFFER.size() >= len) {
                byte[] block = new byte[len];
                for (int i = 0; i < len; i++) block[i] = BUFFER.remove(0);
                // The view starts at index 3 so the record loop sees only records; its positions
                // stay absolute indexes into the array. Category byte 62 selects the decoder.
                if (block[0] == 62) processCat062Block(ByteBuffer.wrap(block, 3, len - 3));
                else LOG.info("ASTERIX category " + (block[0] & 0xFF) + " skipped");
            } else {
                // The block is incomplete: wait for a later call to bring the rest.
                break;
            }
        }
    }

    /**
     * Decodes each record of the block, in Cat062 UAP order, into one AirTrack. An item with no
     * struct here has no known length, so it ends the block.
     */
    private void processCat062Block(ByteBuffer block) {
        while (block.hasRemaining()) {
            List<FRN> fspec = new ArrayList<>();
            // FSPEC octets are read until one has its extension bit clear; each octet gives
            // presence for seven items.
            do {
                fspec.add(map(new FRN(), block));
            } while (fspec.get(fspec.size() - 1).isExtended());
            AirTrack frame = new AirTrack();
            for (int frn = 1; frn <= 7 * fspec.size(); frn++) {
                // FRN n is bit (n-1)%7 of FSPEC octet (n-1)/7: FRN 9 is bit 1 of the second octet,
                // FRN 25 bit 3 of the fourth.
                if (!fspec.get((frn - 1) / 7).getDataItemPresence((short) ((frn - 1) % 7))) continue;
                switch (frn) {
                    case 1: map(new I062_010_DataSourceIdentifier(), block); break;
                    case 3: map(new I062_015_ServiceIdentification(), block); break;
                    case 4: map(new I062_070_TimeOfTrackInformation(), block); break;
                    case 6: map(new I062_100_CalculatedTrackPosition_Cartesian(), block); break;
                    case 9: frame.setCode(map(new I062_060_Mode3ACodeInOctalRepresentation(), block).getMode3ACode()); break;
                    // The mask undoes the sign of the short: bytes 0x80, 0x01 give -32767, which
                    // masks to 32769.
                    case 12: frame.setIcao(Integer.toString(map(new I062_040_TrackNumber(), block).getTrackNumber() & 0xFFFF)); break;
                    case 13:
                        // The && stops at the first status octet whose FX is clear, so only the
                        // octets present are consumed.
                        if (map(new I062_080_TrackStatus(), block).isFX() && map(new I062_080_TrackStatusEX1(), block).isFX()
                                && map(new I062_080_TrackStatusEX2(), block).isFX()) {
                            map(new I062_080_TrackStatusEX3(), block);
                        }
                        break;
                    case 25: map(new I062_120_TrackMode2CodeInOctalRepresentation(), block); break;
                    default:
                        // Returning also drops the record in progress, which never reaches the
                        // translator.
                        LOG.warning("Cat062 FRN " + frn + " has no data item here: rest of the block dropped");
                        return;
                }
            }
            processIncomingFrame(frame);
        }
    }

    /** Maps the item onto the block at its position and moves the position past it. */
    private static <S extends Struct> S map(S item, ByteBuffer block) {
        // The struct reads its fields from this absolute index, so items must be mapped in wire
        // order.
        item.setByteBuffer(block, block.position());
        block.position(block.position() + item.size());
        return item;
    }
}
