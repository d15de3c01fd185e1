package model

/** The pay card model (app.model.CourseItemModel). */
typealias CourseItemModel = app.model.CourseItemModel
