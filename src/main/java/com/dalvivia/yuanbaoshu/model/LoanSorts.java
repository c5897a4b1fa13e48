/*
 * Serializable bean with four LoanType lists, moneys, orderBy, terms and types, each with a plain
 * getter and setter. Java serialization of a non-empty list also needs its LoanType elements to be
 * serializable, or writing throws NotSerializableException.
 */
package com.dalvivia.yuanbaoshu.model;

import java.io.Serializable;
import java.util.List;

public class LoanSorts implements Serializable{

    private List<LoanType> moneys;
    private List<LoanType> orderBy;
    private List<LoanType> terms;
    private List<LoanType> types;



    public List<LoanType> getMoneys() {
        return moneys;
    }

    public void setMoneys(List<LoanType> moneys) {
        this.moneys = moneys;
    }

    public List<LoanType> getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(List<LoanType> orderBy) {
        this.orderBy = orderBy;
    }

    public List<LoanType> getTerms() {
        return terms;
    }

    public void setTerms(List<LoanType> terms) {
        this.terms = terms;
    }

    public List<LoanType> getTypes() {
        return types;
    }

    public void setTypes(List<LoanType> types) {
        this.types = types;
    }

 }
