/*
 * Fixed once built: info is set at construction, and Info keeps its id behind getId while name is
 * a public final field.
 */
package model;

/**
 * A task whose records a SessionGroup collects; its info names and identifies it.
 */
public class TaskEntry {
    private final Info info;

    public TaskEntry(Info info) {
        this.info = info;
    }

    public Info getInfo() {
        return info;
    }

    public static class Info {
        public final String name;
        private final String id;

        /**
         * Note the order of the arguments: the id comes first, then the name.
         */
        public Info(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }
    }
}
