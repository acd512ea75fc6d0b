// Stand-in for io.realm.RealmQuery: conditions on the fields (read by reflection) of the objects the
// Realm stand-in stores for one class, answered in memory.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqual(fieldName, value);
    }

    /**
     * Ascending order of the field.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName) {
        Field field = field(fieldName);
        order = Comparator.comparing(row -> (Comparable) read(row, field),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        return this;
    }

    /**
     * Live results: they are worked out again from the store on every read.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The largest value comes back in the field's own boxed type, for example an Integer for an
     * int field. Realm returns a Long for integer fields and a Double for floating-point ones.
     */
    public Number max(String fieldName) {
        Field field = field(fieldName);
        Number max = null;
        for (E row : evaluate()) {
            Number value = (Number) read(row, field);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                max = value;
            }
        }
        return max;
    }

    /**
     * This runs on any thread and never checks whether the Realm is closed. Realm throws
     * IllegalStateException when a query is used from a thread other than its Realm's.
     */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> result = new ArrayList<>();
        for (RealmObject row : realm.rows(clazz)) {
            boolean matches = true;
            for (Predicate<Object> condition : conditions) {
                if (!condition.test(row)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                result.add((E) row);
            }
        }
        if (order != null) {
            Collections.sort(result, order);
        }
        return result;
    }

    private RealmQuery<E> addEqual(String fieldName, Object value) {
        Field field = field(fieldName);
        conditions.add(row -> same(read(row, field), value));
        return this;
    }

    private Field field(String fieldName) {
        for (Class<?> c = clazz; c != RealmObject.class && c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' not found in " + clazz.getSimpleName());
    }

    private static Object read(Object row, Field field) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Equal values; numbers of different boxed types compare by value (an Integer matches a long field). */
    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }
}
