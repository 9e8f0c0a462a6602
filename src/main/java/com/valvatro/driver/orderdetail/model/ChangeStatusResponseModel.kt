/*
 * Gives a list of ChangeStatusResponseModelData entries its own class, so a whole array maps to
 * one type.
 */
package com.valvatro.driver.orderdetail.model

import java.util.ArrayList

class ChangeStatusResponseModel : ArrayList<ChangeStatusResponseModelData>()
