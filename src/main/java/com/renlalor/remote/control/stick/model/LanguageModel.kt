package com.renlalor.remote.control.stick.model

/**
 * One row of the language list: flag drawable, display name and language code.
 */
data class LanguageModel(val img: Int, val name: String, val key: String)
