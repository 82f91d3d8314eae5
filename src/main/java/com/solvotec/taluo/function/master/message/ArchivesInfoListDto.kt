/*
 * Holds one archive entry from the detail query; every field is a nullable string defaulting to
 * null, and the dialog supplies fallback text when showing them.
 */
package com.solvotec.taluo.function.master.message

data class ArchivesInfoListDto(
  var age: String? = null,
  var birthaddress: String? = null,
  var birthday: String? = null,
  var birthour: String? = null,
  var canlendar: String? = null,
  var headpic: String? = null,
  var liveaddress: String? = null,
  var nickname: String? = null,
  var relation: String? = null,
  var rid: String? = null,
  var sex: String? = null,
  var star: String? = null,
  var starid: String? = null,
  var timezone: String? = null,
  var zonevalue: String? = null,
)
