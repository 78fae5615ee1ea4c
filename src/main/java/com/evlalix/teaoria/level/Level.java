package com.evlalix.teaoria.level;

/**
 * One stored mark: the row id, the mark and the exam it was taken in.
 */
public class Level {

    int id, mark, exam;

    public void setId(int id) {
        this.id = id;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getExam() {
        return exam;
    }

    public void setExam(int exam) {
        this.exam = exam;
    }
}
