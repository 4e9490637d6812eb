/*
 * Round-trips tagged fields through one Parcel. A writer marks each value with startField before
 * writing it. A second writer over the rewound parcel uses seekField to land just before a value,
 * so plain Parcel reads can follow.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWriterTest {

  @Test
  public void writtenFieldsAreFoundByIdAndAMissingOneIsNot() {
    Parcel parcel = Parcel.obtain();
    ParcelWriter writer = new ParcelWriter(parcel);
    writer.startField(1);
    parcel.writeInt(11);
    writer.startField(2);
    parcel.writeString("two");
    writer.startField(3);
    parcel.writeLong(33L);
    writer.startField(10);
    parcel.writeInt(10);
    writer.closeField();

    // Writing leaves the data position at the end, so the parcel is rewound before reading.
    parcel.setDataPosition(0);
    ParcelWriter reader = new ParcelWriter(parcel);
    assertTrue(reader.seekField(2));
    assertEquals("two", parcel.readString());
    assertTrue(reader.seekField(3));
    assertEquals(33L, parcel.readLong());
    assertTrue(reader.seekField(10));
    assertEquals(10, parcel.readInt());

    parcel.setDataPosition(0);
    assertFalse(new ParcelWriter(parcel).seekField(4));
    parcel.recycle();
  }
}
