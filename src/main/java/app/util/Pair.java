/*
 * Immutable holder for two objects of any type, made only through the factory. Two pairs are equal
 * when they are of the same class and both elements compare equal, with null matching only null.
 * hashCode follows the same elements so that pairs work as map keys.
 */
package app.util;

public final class Pair {
    private final Object first;
    private final Object second;

    private Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static Pair of(Object first, Object second) {
        return new Pair(first, second);
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object _other) {
        if (this == _other)
            return true;
        if (_other == null)
            return false;
        // An exact class check rather than instanceof, so a pair never equals an instance of
        // another class.
        if (getClass() != _other.getClass())
            return false;
        Pair other = (Pair)_other;
        if (first == null) {
            if (other.first != null)
                return false;
        } else if (!first.equals(other.first))
            return false;
        if (second == null) {
            if (other.second != null)
                return false;
        } else if (!second.equals(other.second))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The result is 961 + 31*h(first) + h(second), where a null element counts as 0. Two nulls
        // therefore give 961, and swapping the elements usually changes the hash.
        result = prime * result + ((first == null) ? 0 : first.hashCode());
        result = prime * result + ((second == null) ? 0 : second.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "first = " + first + " , second = " + second;
    }
}
