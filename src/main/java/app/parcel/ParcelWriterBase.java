/*
 * Abstract base for field-tagged parcel writers. It only stores three caller-supplied String-keyed
 * maps, two to Method and one to Class, as public final fields, and leaves starting, closing and
 * seeking fields and making sub-writers to subclasses.
 */
package app.parcel;

import java.lang.reflect.Method;

public abstract class ParcelWriterBase {

  public final b.f.a_2<String, Method> readMethods;
  public final b.f.a_2<String, Method> writeMethods;
  public final b.f.a_2<String, Class> readClasses;

  public ParcelWriterBase(b.f.a_2<String, Method> readMethods, b.f.a_2<String, Method> writeMethods, b.f.a_2<String, Class> readClasses) {
    this.readMethods = readMethods;
    this.writeMethods = writeMethods;
    this.readClasses = readClasses;
  }

  public abstract void startField(int fieldId);

  public abstract void closeField();

  public abstract ParcelWriterBase createSubWriter();

  public abstract boolean seekField(int fieldId);

}
