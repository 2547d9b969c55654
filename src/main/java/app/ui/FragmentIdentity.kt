package app.ui

/** A screen fragment that names itself by a tag (the SSO close step looks it up among the fragments). */
interface FragmentIdentity {
    val fragmentTag: String
}
