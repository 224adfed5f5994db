package com.renlalor.remote.control.stick.model

/**
 * One mirroring guide page: count is the drawable of the step number, image the guide picture.
 */
class GuideMirroring(val count: Int, val textStep: String, val title: String, val image: Int)
