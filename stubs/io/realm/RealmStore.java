// Part of the Realm stand-in (io.realm): the data behind one Realm name. Objects are kept per
// model class in insertion order. A Realm built with inMemory() lives as long as the process; any
// other Realm is also written to a plain file (Java serialization) under the app's files dir on
// every commit and read back when first opened.
package io.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RealmStore {

    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    @Nullable
    private final File file;
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();

    private boolean inTransaction;
    /** State at beginTransaction: each table's members and each managed object's field values. */
    @Nullable
    private Map<Class<?>, List<RealmObject>> savedTables;
    @Nullable
    private Map<RealmObject, Object[]> savedValues;

    RealmStore(@Nullable File file) {
        this.file = file;
        if (file != null && file.isFile()) {
            load(file);
        }
    }

    // ---- transactions ----

    synchronized void begin() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
        savedTables = new LinkedHashMap<>();
        savedValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
            savedTables.put(e.getKey(), new ArrayList<>(e.getValue()));
            for (RealmObject o : e.getValue()) {
                savedValues.put(o, readFields(o));
            }
        }
    }

    synchronized void commit() {
        requireTransaction();
        inTransaction = false;
        savedTables = null;
        savedValues = null;
        if (file != null) {
            save(file);
        }
    }

    synchronized void cancel() {
        requireTransaction();
        inTransaction = false;
        Map<Class<?>, List<RealmObject>> oldTables = savedTables;
        Map<RealmObject, Object[]> oldValues = savedValues;
        savedTables = null;
        savedValues = null;
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject o : rows) {
                o.realm$store = null;
            }
        }
        tables.clear();
        if (oldTables != null && oldValues != null) {
            tables.putAll(oldTables);
            for (Map.Entry<RealmObject, Object[]> e : oldValues.entrySet()) {
                writeFields(e.getKey(), e.getValue());
                e.getKey().realm$store = this;
            }
        }
    }

    synchronized boolean isInTransaction() {
        return inTransaction;
    }

    private void requireTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction: call beginTransaction() first");
        }
    }

    // ---- data ----

    /** Stores a copy of the unmanaged object; the object passed in stays unmanaged. */
    synchronized void insert(@NonNull RealmObject object) {
        requireTransaction();
        RealmObject copy = copyOf(object);
        copy.realm$store = this;
        tables.computeIfAbsent(object.getClass(), k -> new ArrayList<>()).add(copy);
    }

    synchronized void delete(@NonNull RealmObject object) {
        requireTransaction();
        List<RealmObject> rows = tables.get(object.getClass());
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    rows.remove(i);
                    break;
                }
            }
        }
        object.realm$store = null;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> all(Class<E> clazz) {
        List<E> out = new ArrayList<>();
        for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
            if (clazz.isAssignableFrom(e.getKey())) {
                for (RealmObject o : e.getValue()) {
                    out.add((E) o);
                }
            }
        }
        return out;
    }

    // ---- fields ----

    /** The persisted fields of a model class: instance, non-transient, declared below RealmObject. */
    static List<Field> fieldsOf(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> out = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    out.add(f);
                }
            }
            return out;
        });
    }

    static Object fieldValue(Object object, String fieldName) {
        for (Field f : fieldsOf(object.getClass())) {
            if (f.getName().equals(fieldName)) {
                try {
                    return f.get(object);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("Invalid field name '" + fieldName + "' in " + object.getClass().getName());
    }

    private static Object[] readFields(RealmObject o) {
        List<Field> fields = fieldsOf(o.getClass());
        Object[] values = new Object[fields.size()];
        try {
            for (int i = 0; i < values.length; i++) {
                Object v = fields.get(i).get(o);
                values[i] = v instanceof RealmList ? new RealmList<>((RealmList<?>) v) : v;
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void writeFields(RealmObject o, Object[] values) {
        List<Field> fields = fieldsOf(o.getClass());
        try {
            for (int i = 0; i < values.length; i++) {
                fields.get(i).set(o, values[i]);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmObject copyOf(RealmObject source) {
        try {
            Constructor<? extends RealmObject> c = source.getClass().getDeclaredConstructor();
            c.setAccessible(true);
            RealmObject copy = c.newInstance();
            writeFields(copy, readFields(source));
            return copy;
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(source.getClass().getName() + " needs a no-argument constructor", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot copy " + source.getClass().getName(), e);
        }
    }

    // ---- file ----

    private void save(File target) {
        LinkedHashMap<String, ArrayList<RealmObject>> data = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
            data.put(e.getKey().getName(), new ArrayList<>(e.getValue()));
        }
        File tmp = new File(target.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(data);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write Realm file " + target, e);
        }
        if (!tmp.renameTo(target)) {
            throw new IllegalStateException("cannot replace Realm file " + target);
        }
    }

    @SuppressWarnings("unchecked")
    private void load(File source) {
        try (ObjectInputStream in = new ModelInputStream(new FileInputStream(source))) {
            Map<String, List<RealmObject>> data = (Map<String, List<RealmObject>>) in.readObject();
            for (List<RealmObject> rows : data.values()) {
                for (RealmObject o : rows) {
                    o.realm$store = this;
                    tables.computeIfAbsent(o.getClass(), k -> new ArrayList<>()).add(o);
                }
            }
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            throw new IllegalStateException("cannot read Realm file " + source, e);
        }
    }

    /** Resolves model classes with the loader that loaded the Realm stand-in (and the app). */
    private static final class ModelInputStream extends ObjectInputStream {
        ModelInputStream(InputStream in) throws IOException {
            super(in);
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            try {
                return Class.forName(desc.getName(), false, RealmObject.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                return super.resolveClass(desc);
            }
        }
    }
}
