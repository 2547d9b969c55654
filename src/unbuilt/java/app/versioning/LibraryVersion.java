/*
 * Immutable pair of a library name and a version string, both required to be non-null, with value
 * equality and a matching hash.
 */
package app.versioning;

import text.TextUtils;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Nulls are rejected at construction with a NullPointerException that names the field, so
        // equals and hashCode can dereference both fields without checks.
        if (libraryName == null)
            throw new NullPointerException("Null libraryName");
        this.libraryName = libraryName;
        if (version == null)
            throw new NullPointerException("Null version");
        this.version = version;
    }

    public final boolean equals(Object obj) {
        boolean bool = false;
        if (obj == this) {
            bool = true;
        } else if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            String str = libraryName;
            if (str.equals(libraryVersion.libraryName) && version.equals(libraryVersion.version)) {
                bool = true;
            } else {
                bool = false;
            }
        }
        return bool;
    }

    public final int hashCode() {
        // Multiplication binds tighter than XOR, so this computes ((1000003 ^ nameHash) * 1000003)
        // ^ versionHash. Equal pairs therefore always hash alike.
        return (1000003 ^ this.libraryName.hashCode()) * 1000003 ^ this.version.hashCode();
    }

    public final String toString() {
        return TextUtils.closeWith(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), version, "}");
    }
}
