/*
 * Models the profile response as a mutable ArrayList of EdiProfileResponseModelItem entries and
 * inherits every list operation.
 */
package com.valvatro.driver.editprofile.model

class EditProfileResponseModel : java.util.ArrayList<EdiProfileResponseModelItem>()
