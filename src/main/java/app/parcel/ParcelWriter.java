/*
 * Writes fields into an Android Parcel as length-prefixed records and scans them back by id.
 * startField and closeField share openFieldId and positions: each field gets an int length
 * placeholder plus its id, and the length is patched in once the field is closed. seekField walks
 * those records forward from readPosition. createSubWriter makes a nested writer over the same
 * parcel that shares the three lookup tables.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class ParcelWriter extends ParcelWriterBase {

  /**
   * Field id to the parcel offset of that field's header.
   */
  public final SparseIntArray positions = new SparseIntArray();

  public final Parcel parcel;
  public final String indent;
  public final int startPosition;
  public final int endPosition;

  /**
   * Offset of the next record header that seekField will read.
   */
  public int readPosition = 0;
  public int currentFieldId = -1;

  /**
   * -1 means no field is open, so closeField does nothing.
   */
  public int openFieldId = -1;

  public ParcelWriter(Parcel parcel) {
    // Covers the parcel from its current position to its data size, with empty lookup tables.
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
      new b.f.a_2<String, Method>(),
      new b.f.a_2<String, Method>(),
      new b.f.a_2<String, Class>());
  }

  public ParcelWriter(Parcel parcel, int startPosition, int endPosition,
    String indent, b.f.a_2<String, Method> readMethods, b.f.a_2<String, Method> writeMethods, b.f.a_2<String, Class> readClasses) {
    super(readMethods, writeMethods, readClasses);
    this.parcel = parcel;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    this.readPosition = startPosition;
    this.indent = indent;
  }

  @Override
  public void startField(int fieldId) {
    // Patches the previous field's length before writing a new header.
    closeField();
    openFieldId = fieldId;
    positions.put(fieldId, parcel.dataPosition());
    // Length placeholder, patched in closeField()
    parcel.writeInt(0);
    parcel.writeInt(fieldId);
  }

  @Override
  public void closeField() {
    if (openFieldId >= 0) {
      int fieldStartPosition = positions.get(openFieldId);
      int position = parcel.dataPosition();
      parcel.setDataPosition(fieldStartPosition);
      // The length includes the 8-byte header: a header at 100 with 12 data bytes ends at 120, so
      // 20 is written.
      parcel.writeInt(position - fieldStartPosition);
      // Restores the position so writing resumes after the field.
      parcel.setDataPosition(position);
    }
  }

  @Override
  public ParcelWriterBase createSubWriter() {
    // Until something has been read, the child gets this writer's end; after that it ends at
    // readPosition.
    return new ParcelWriter(parcel, parcel.dataPosition(),
      readPosition == startPosition ? endPosition : readPosition,
      indent + "  ",
      readMethods,
      writeMethods,
      readClasses);
  }

  @Override
  public boolean seekField(int fieldId) {
    // Each field starts with its length followed by its id
    while (readPosition < endPosition) {

      // Relies on ids appearing in ascending order: once a larger id is seen, the wanted id is
      // treated as absent.
      if (currentFieldId == fieldId) {
        return true;
      }

      if (currentFieldId > fieldId) {
        return false;
      }

      parcel.setDataPosition(readPosition);
      int fieldLength = parcel.readInt();
      currentFieldId = parcel.readInt();
      // Because the length counts the header, this lands on the next header.
      readPosition += fieldLength;
    }
    // The last record read before reaching endPosition may still be the match.
    return currentFieldId == fieldId;
  }

}
