package pl.garrofen.utils

interface OnFragmentInteractionListener {
    /** Returns false when the fragment handled back itself. */
    fun backPressed(): Boolean
}
